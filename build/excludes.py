"""Writes the compiler excludes of pom.xml from a list of excluded source files (one path a line, under src/main/java)."""
import os,sys,re
root=sys.argv[1]; listf=sys.argv[2]
os.chdir(root)
S='src/main/java/'
excl=set((l.strip()[len(S):] if l.strip().startswith(S) else l.strip()) for l in open(listf) if l.strip())
files={}
for r,_,fs in os.walk(S):
    rel=os.path.relpath(r,S); rel='' if rel=='.' else rel
    files[rel]=[f for f in fs if f.endswith('.java')]
other=set()
for extra in ['stubs','target/generated-sources/r']:
    for r,_,fs in os.walk(extra):
        rel=os.path.relpath(r,extra)
        if any(f.endswith('.java') for f in fs): other.add(rel)
def subtree_all(d):
    if any(o==d or o.startswith(d+'/') for o in other): return False
    for k,fs in files.items():
        if k==d or k.startswith(d+'/'):
            if any(os.path.join(k,f) not in excl for f in fs): return False
            if k in other: return False
    return True
pats=[];done=set()
for d in sorted(files):
    if any(d==x or d.startswith(x+'/') for x in done): continue
    fs=files[d]
    if not fs: 
        continue
    top=d
    # climb to the highest ancestor whose whole subtree is excluded
    if subtree_all(d):
        parts=d.split('/')
        for i in range(1,len(parts)+1):
            cand='/'.join(parts[:i])
            if subtree_all(cand): top=cand; break
        pats.append(top+'/**'); done.add(top); continue
    ex=[f for f in fs if os.path.join(d,f) in excl]
    if ex and len(ex)==len(fs) and d not in other:
        pats.append(d+'/*.java')
    else:
        pats+= [os.path.join(d,f) for f in sorted(ex)]
# files at the subtree root level for climbed dirs handled by **
pom=open('pom.xml').read()
block='\n'.join('            <exclude>%s</exclude>'%p for p in sorted(set(pats)))
pom=re.sub(r'<!-- EXCLUDES-BEGIN -->.*?<!-- EXCLUDES-END -->',lambda m:'<!-- EXCLUDES-BEGIN -->\n'+block+'\n            <!-- EXCLUDES-END -->',pom,flags=re.S)
open('pom.xml','w').write(pom)
print(len(pats),'patterns for',len(excl),'files')
